// Stand-in for the ads consent form (R8-renamed): MainActivity only holds a field of this type.
package h3;

public class b_2 {
}
