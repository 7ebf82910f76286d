/*
 * A FlagBase carrying one mutable boolean, set at construction.
 */
package app.login.bean;

import app.flag.FlagBase;

public class FlagBean extends FlagBase {
    public boolean flag;

    public FlagBean(boolean flag) {
        this.flag = flag;
    }
}
