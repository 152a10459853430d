// Stand-in for ML Kit (R8-renamed, inlined into MainActivity.onActivityResult): the component registry.
package w7;

public class f_2 {
    private static final f_2 registry = new f_2();

    public static f_2 c() {
        return registry;
    }

    public Object a(Class<?> type) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
