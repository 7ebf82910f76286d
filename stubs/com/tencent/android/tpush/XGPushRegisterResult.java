// Stand-in for Tencent push (TPNS) XGPushRegisterResult: a registration result (the code reads nothing from it).
package com.tencent.android.tpush;

public class XGPushRegisterResult {
}
