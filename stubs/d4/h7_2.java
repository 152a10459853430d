// Stand-in for ML Kit (R8-renamed, inlined into MainActivity.onActivityResult): the image format.
package d4;

public enum h7_2 { BITMAP }
