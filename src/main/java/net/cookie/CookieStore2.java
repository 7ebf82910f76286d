/*
 * Empty interface declaring no methods, usable only as a type.
 */
package net.cookie;

public interface CookieStore2 {
}
