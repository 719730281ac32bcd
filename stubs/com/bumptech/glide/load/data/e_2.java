package com.bumptech.glide.load.data;

/** Stands for Glide's DataFetcher. */
public interface e_2<T> extends DataFetcher<T> {
}
