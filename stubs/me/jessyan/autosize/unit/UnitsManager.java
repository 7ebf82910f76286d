// Stand-in for AndroidAutoSize's UnitsManager: keeps which units are adapted (chainable setters).
package me.jessyan.autosize.unit;

public class UnitsManager {
    public boolean supportDP = true;
    public boolean supportSP = true;
    public Subunits supportSubunits;

    public UnitsManager setSupportDP(boolean support) {
        supportDP = support;
        return this;
    }

    public UnitsManager setSupportSP(boolean support) {
        supportSP = support;
        return this;
    }

    public UnitsManager setSupportSubunits(Subunits subunits) {
        supportSubunits = subunits;
        return this;
    }
}
