/*
 * Builds parcels by hand and checks that three creators read fields by id rather than by position,
 * skipping ids they don't know. Each parcel is one object header wrapping fields, and each field
 * starts with a header int giving its byte size and id. The fields are written out of order with
 * one unknown id, and a trailing -1 follows that must not be read.
 */
package com.google.android.gms.maps.model;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.Consumer;

/** Each creator rebuilds its object from fields written out of order, past a field it doesn't know. */
@RunWith(RobolectricTestRunner.class)
public class ParcelCreatorsTest {
    private static final LatLng A = new LatLng(31.2, 121.5);
    private static final LatLng B = new LatLng(31.3, 121.6);
    private static final LatLng C = new LatLng(31.4, 121.7);
    private static final LatLng D = new LatLng(31.5, 121.8);

    @Test
    public void cameraPosition() {
        // Expected CameraPosition(A, 12, 30, 90): id 2 target, 3 zoom, 4 tilt, 5 bearing; id 9 is
        // skipped.
        Parcel parcel = object(p -> {
            field(p, 3, q -> q.writeFloat(12f));
            field(p, 9, q -> q.writeString("unknown"));
            field(p, 5, q -> q.writeFloat(90f));
            field(p, 2, q -> latLng(q, A));
            field(p, 4, q -> q.writeFloat(30f));
        });
        assertEquals(new CameraPosition(A, 12f, 30f, 90f), new CameraPositionCreator().createFromParcel(parcel));
    }

    @Test
    public void streetViewPanoramaCamera() {
        // Ids 2, 3 and 4 give 1.5, -10 and 270, the zoom, tilt and bearing of the expected camera.
        Parcel parcel = object(p -> {
            field(p, 4, q -> q.writeFloat(270f));
            field(p, 2, q -> q.writeFloat(1.5f));
            // An 8-byte long under an unknown id, so skipping it needs the size from its header.
            field(p, 8, q -> q.writeLong(5L));
            field(p, 3, q -> q.writeFloat(-10f));
        });
        assertEquals(new StreetViewPanoramaCamera(1.5f, -10f, 270f), new StreetViewPanoramaCameraCreator().createFromParcel(parcel));
    }

    @Test
    public void visibleRegion() {
        Parcel parcel = object(p -> {
            // Id 6 is the bounds, two bare LatLngs A then D as in LatLngBounds(A, D). Ids 2 to 5
            // are the four corners A, B, C and D, and id 7 is unknown.
            field(p, 6, q -> { latLng(q, A); latLng(q, D); });
            field(p, 5, q -> latLng(q, D));
            field(p, 7, q -> q.writeInt(1));
            field(p, 4, q -> latLng(q, C));
            field(p, 2, q -> latLng(q, A));
            field(p, 3, q -> latLng(q, B));
        });
        assertEquals(new VisibleRegion(A, B, C, D, new LatLngBounds(A, D)), new VisibleRegionCreator().createFromParcel(parcel));
    }

    private static Parcel object(Consumer<Parcel> fields) {
        Parcel parcel = Parcel.obtain();
        // The whole object is itself written as a field with id 20293, so its header's size spans
        // every field inside.
        field(parcel, 20293, fields);
        parcel.writeInt(-1); // what follows the object is not read
        // Rewinds so the creator starts at the object header.
        parcel.setDataPosition(0);
        return parcel;
    }

    /** A header int (size in the high 16 bits, id in the low 16), then the field's bytes. */
    private static void field(Parcel parcel, int id, Consumer<Parcel> body) {
        // Writes a placeholder header and the body, then goes back to fill in size and id. A
        // 4-byte float under id 3 gives (4 << 16) | 3 = 262147.
        int headerAt = parcel.dataPosition();
        parcel.writeInt(0);
        int start = parcel.dataPosition();
        body.accept(parcel);
        int end = parcel.dataPosition();
        parcel.setDataPosition(headerAt);
        parcel.writeInt((end - start) << 16 | id);
        // Returns to the end so the next field follows this one instead of overwriting it.
        parcel.setDataPosition(end);
    }

    private static void latLng(Parcel parcel, LatLng point) {
        // Two bare doubles, 16 bytes, with no header of their own.
        parcel.writeDouble(point.latitude());
        parcel.writeDouble(point.longitude());
    }
}
