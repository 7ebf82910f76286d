/*
 * Immutable bundle of a list, a context, a text and location readings (latitude, longitude,
 * altitude, accuracy, speed, bearing), usable where a DialogCallback is expected. Values are
 * stored as given, and the boxed Double fields may be null.
 */
package app.helper;

import android.content.Context;

import app.coupon.dialog.DialogCallback;

import java.util.List;

public class LoginParams implements DialogCallback {

	public final List items;
	public final Context context;
	public final Double lat;
	public final Double lng;
	public final String text;
	public final Double alt;
	public final Double accuracy;
	public final Double speed;
	public final Double bearing;

	public LoginParams(List items, Context context, Double lat, Double lng, String text, Double alt, Double accuracy, Double speed, Double bearing) {
		this.items = items;
		this.context = context;
		this.lat = lat;
		this.lng = lng;
		this.text = text;
		this.alt = alt;
		this.accuracy = accuracy;
		this.speed = speed;
		this.bearing = bearing;
	}

}
