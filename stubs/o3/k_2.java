// Stand-in for ML Kit (R8-renamed, inlined into MainActivity.onActivityResult): the library version lookup;
// no library is installed here, so every version is "NA".
package o3;

public class k_2 {
    public static final k_2 c = new k_2();

    public String a(String library) {
        return "NA";
    }
}
