/*
 * Wraps one AddressBean in a FlagBase subclass; the field is public and can be reassigned.
 */
package app.mine.address;

import com.eltatix.businessmember.activity.mine.bean.AddressBean;

import app.flag.FlagBase;

public class AddressModel extends FlagBase {
    public AddressBean address;

    public AddressModel(AddressBean address) {
        this.address = address;
    }
}
