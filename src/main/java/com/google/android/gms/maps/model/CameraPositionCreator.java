/*
 * Rebuilds a CameraPosition from a safe-parcel encoded Parcel, serving as that type's
 * Parcelable.Creator. createFromParcel reads the object header to learn the end offset, walks the
 * tagged fields up to it by id, and checks the read stopped exactly there before constructing the
 * result.
 */
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CameraPositionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields missing from the parcel keep these defaults, so the floats stay 0 and the LatLng
        // stays null when passed to the constructor.
        float zoom = 0.0F;
        float tilt = 0.0F;
        float bearing = 0.0F;
        LatLng latLng = null;

        // Reads each field by its id; unknown ids are skipped.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);

            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    latLng = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                    continue;

                case 3:
                    zoom = SafeParcelReader.readFloat(parcel, header);
                    continue;

                case 4:
                    tilt = SafeParcelReader.readFloat(parcel, header);
                    continue;

                case 5:
                    bearing = SafeParcelReader.readFloat(parcel, header);
                    continue;

                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
            }
        }

        // Throws if reading overran or fell short of the header's end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new CameraPosition(latLng, zoom, tilt, bearing);
    }

    @Override
    public final Object[] newArray(int i) {
        return new CameraPosition[i];
    }
}
