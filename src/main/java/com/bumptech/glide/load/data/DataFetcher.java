package com.bumptech.glide.load.data;

// A data fetcher.
public interface DataFetcher {}
