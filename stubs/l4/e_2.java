package l4;

/** Stand-in for the type of MainActivity.contentMonitor, which nothing sets or reads. */
public final class e_2 {
}
