/*
 * Stand-in for the WeChat payment SDK (com.tencent.mm.opensdk), which is billing and can't be had here; it
 * answers every payment "unpaid". This file: the command type constants the app reads.
 */
package com.tencent.mm.opensdk.constants;

public final class ConstantsAPI {
    public static final int COMMAND_UNKNOWN = 0;
    public static final int COMMAND_PAY_BY_WX = 5;

    private ConstantsAPI() {
    }
}
