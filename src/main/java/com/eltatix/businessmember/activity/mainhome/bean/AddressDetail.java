/*
 * Holds one address record: contact name, phone, province, city, area, street detail, an Integer
 * id and a Boolean default flag. The string getters return an empty string in place of null, and
 * the string setters store an empty string when given null, so callers can join or display the
 * parts without null checks. The fields are public, so a direct assignment skips that mapping and
 * can still leave null behind. addressId and isDefault pass through unchanged and may be null.
 */
package com.eltatix.businessmember.activity.mainhome.bean;

public class AddressDetail {

    public Integer addressId;
    public String name;
    public String phone;
    public String province;
    public String city;
    public String area;
    public String detail;
    public Boolean isDefault;

    public Integer getAddressId() {
        return addressId;
    }

    public String getArea() {

        return area == null ? "" : area;
    }

    public String getCity() {
        return city == null ? "" : city;
    }

    /**
     * Returns the boxed flag as stored, which can be null; assigning it to a primitive boolean
     * would then throw NullPointerException.
     */
    public Boolean getDefault() {
        return isDefault;
    }

    public String getDetail() {
        return detail == null ? "" : detail;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public String getProvince() {
        return province == null ? "" : province;
    }

    public void setAddressId(Integer addressId) {
        this.addressId = addressId;
    }

    public void setArea(String area) {
        this.area = area == null ? "" : area;
    }

    public void setCity(String city) {
        this.city = city == null ? "" : city;
    }

    public void setDefault(Boolean aDefault) {
        isDefault = aDefault;
    }

    public void setDetail(String detail) {
        this.detail = detail == null ? "" : detail;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

    public void setPhone(String phone) {
        this.phone = phone == null ? "" : phone;
    }

    public void setProvince(String province) {
        this.province = province == null ? "" : province;
    }


}
