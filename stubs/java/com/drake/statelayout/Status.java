// A small stand-in for StateLayout (com.drake.statelayout), written from this app's calls:
// the states a StateLayout can show.
package com.drake.statelayout;

public enum Status {
    LOADING, EMPTY, ERROR, CONTENT
}
