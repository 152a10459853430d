// Stand-in for ML Kit (R8-renamed, inlined into MainActivity.onActivityResult): a logged event.
package d4;

public enum s7_2 { INPUT_IMAGE_CONSTRUCTION }
