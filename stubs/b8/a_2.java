// Stand-in for ML Kit (R8-renamed, inlined into MainActivity.onActivityResult): the recognizer's binding to
// the recognition model, which isn't here.
package b8;

public class a_2 {
}
