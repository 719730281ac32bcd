package com.google.protobuf;

import app.usecase.ConfigRepository;

/** Holds the config repository for MainVM. */
public final class i1_2 {

    public final ConfigRepository instance;

    public i1_2(ConfigRepository instance) {
        this.instance = instance;
    }
}
