// Stand-in for Fresco's ImageInfo as GoogleMarker names it: what a controller listener is told about the image it got.
package imaging.pipeline.decoded.image;

public interface DecodedImageInfo {
}
