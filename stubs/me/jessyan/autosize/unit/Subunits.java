// Stand-in for AndroidAutoSize's Subunits: the subunit chosen for adaptation.
package me.jessyan.autosize.unit;

public enum Subunits {
    PT
}
