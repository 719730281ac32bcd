package view;

/** Stand-in for WindowInsetsCompat.BuilderImpl29. */
public class InsetsBuilder29 extends InsetsBuilder {
}
