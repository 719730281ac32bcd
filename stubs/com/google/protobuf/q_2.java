package com.google.protobuf;

/** Stand-in for GeneratedMessageLite.Builder over a plain message object: x = the instance, l = copyOnWrite, j = build. */
public class q_2 {

    public final Object x;

    public q_2(Object instance) {
        x = instance;
    }

    public void l() {
        // Plain messages here are built once per builder, so there is nothing to copy.
    }

    public Object j() {
        // Returns x itself, so later builder edits reach messages already built.
        return x;
    }
}
