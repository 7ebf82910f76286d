// Stand-in for the ShareTrace SDK's minified install data (f.b.a.a.a): a_4 holds the "&"-separated parameters.
package f.b.a.a;

public class a {
    public String a_4;
}
