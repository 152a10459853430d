// Stand-in for ML Kit (R8-renamed, inlined into MainActivity.onActivityResult): the image source.
package d4;

public enum m7_2 { BITMAP }
