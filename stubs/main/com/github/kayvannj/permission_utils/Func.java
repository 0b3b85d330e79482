// Stand-in for the unserved permission_utils library: only what the app calls.
package com.github.kayvannj.permission_utils;

public abstract class Func {
    public abstract void call();
}
