package support;

/** Stands for kotlin.jvm.internal.Intrinsics, with the arguments the other way round: common.Checks under this name. */
public final class Checks extends common.Checks {
}
