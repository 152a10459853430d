// Stand-in for ML Kit (R8-renamed, inlined into MainActivity.onActivityResult): the task executor's lock.
package w7;

public class e_2 {
    public static final Object b = new Object();
}
