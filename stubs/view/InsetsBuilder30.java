package view;

/** Stand-in for WindowInsetsCompat.BuilderImpl30. */
public class InsetsBuilder30 extends InsetsBuilder29 {
}
