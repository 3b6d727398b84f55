// Stand-in for Fresco's ImageInfo: what a controller listener is told about the image it got.
package shaded.fresco.pipeline.image;

public interface ImageInfo {
}
