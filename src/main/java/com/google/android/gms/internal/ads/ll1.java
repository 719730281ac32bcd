/*
 * Forwards media-period calls to an inner ql1 that n() creates later by asking the bl1 in y, with
 * allocator C, to build it at a start position. Until then, B can hold a start position that
 * replaces x. A callback handed to k is stored in A. The inner period is prepared with this
 * wrapper as its callback, so d and l re-report events with the wrapper as their source. Only A,
 * c, r and k tolerate a missing z; the other forwarding methods need n() to have run.
 */
package com.google.android.gms.internal.ads;

/**
 * Wraps a {@link ql1} that is created later from a {@link bl1}, holding a pending start position
 * until the wrapped period exists.
 */
public final class ll1 implements ql1, pl1 {

  public bl1 y;
  public final rl1 w;
  public final yz0 C;

  public pl1 A;
  public ql1 z;

  public final long x;
  public long B;

  public ll1(rl1 id, yz0 allocator, long startPositionUs) {
    this.w = id;
    this.C = allocator;
    this.x = startPositionUs;
    // -9223372036854775807L marks an unset position.
    B = -9223372036854775807L;
  }

  public final void n(rl1 id) {
    // B wins over x when set; for example, with x = 0 and B = 5000 the inner period is built at
    // 5000.
    long position = B != -9223372036854775807L ? B : x;
    z = y.b(id, C, position);
    // If k ran before the inner period existed, preparation was deferred until now.
    if (A != null) {
      z.k(this, position);
    }
  }

  @Override
  public final void A() {
    // Before n() the wrapper forwards to y.r() instead.
    if (z != null) {
      z.A();
    } else if (y != null) {
      y.r();
    }
  }

  @Override
  public final void a(long positionUs) {
    z.a(positionUs);
  }

  @Override
  public final long b() {
    return z.b();
  }

  @Override
  public final boolean c(tg1 loadingInfo) {
    return z != null && z.c(loadingInfo);
  }

  @Override
  public final void d(ql1 mediaPeriod) {
    // A is set only by k, so k must precede these events.
    pl1 callback = A;
    int i = xr0.a;
    callback.d(this);
  }

  @Override
  public final rm1 e() {
    return z.e();
  }

  @Override
  public final long f(long positionUs) {
    return z.f(positionUs);
  }

  @Override
  public final long g() {
    return z.g();
  }

  @Override
  public final long h() {
    return z.h();
  }

  @Override
  public final void i(long positionUs) {
    z.i(positionUs);
  }

  @Override
  public final boolean r() {
    return z != null && z.r();
  }

  @Override
  public final long j(
      qn1[] selections,
      boolean[] mayRetainStreamFlags,
      mm1[] streams,
      boolean[] streamResetFlags,
      long positionUs) {
    // The pending position is used only when the caller asks for the original start x, and it is
    // used once: x = 0, B = 5000 and positionUs = 0 select at 5000 and clear B, so a later call
    // with 0 stays at 0.
    long seekUs = B;
    if (seekUs != -9223372036854775807L && positionUs == x) {
      B = -9223372036854775807L;
      positionUs = seekUs;
    }
    return z.j(selections, mayRetainStreamFlags, streams, streamResetFlags, positionUs);
  }

  @Override
  public final void k(pl1 callback, long positionUs) {
    // The positionUs argument is ignored; the wrapper uses its own B or x.
    this.A = callback;
    if (z != null) {
      z.k(this, B != -9223372036854775807L ? B : x);
    }
  }

  @Override
  public final void l(nm1 mediaPeriod) {
    pl1 callback = A;
    int i = xr0.a;
    callback.l(this);
  }

  @Override
  public final long m(long positionUs, lh1 seekParameters) {
    return z.m(positionUs, seekParameters);
  }
}
