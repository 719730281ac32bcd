package view;

/** Stand-in for WindowInsetsCompat.BuilderImpl (package-private there). */
public class InsetsBuilder {
}
