package clock;

/** Stand-in for Play services' DefaultClock (the wall clock). */
public class DefaultClock {
}
