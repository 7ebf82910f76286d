/*
 * Mutable pair of integer coordinates, stored as given without checks.
 */
package app.helper;

public class Point {
    public int x;
    public int y;

    public Point(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
