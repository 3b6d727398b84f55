/*
 * Rebuilds a StreetViewPanoramaCamera from a safe-parcel encoded Parcel as that type's
 * Parcelable.Creator. It reads the header for the end offset, stores zoom, tilt and bearing from
 * field ids 2, 3 and 4, and verifies the read stopped exactly at the end.
 */
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StreetViewPanoramaCameraCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Any of the three values absent from the parcel is passed on as 0.
        float zoom = 0.0F;
        float tilt = 0.0F;
        float bearing = 0.0F;

        // Reads each field by its id; unknown ids are skipped.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);

            if (fieldId == 2) {
                zoom = SafeParcelReader.readFloat(parcel, header);
                continue;
            } else if (fieldId == 3) {
                tilt = SafeParcelReader.readFloat(parcel, header);
                continue;
            } else if (fieldId != 4) {
                SafeParcelReader.skipUnknownField(parcel, header);
                continue;
            } else {
                bearing = SafeParcelReader.readFloat(parcel, header);
                continue;
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StreetViewPanoramaCamera(zoom, tilt, bearing);
    }

    @Override
    public final Object[] newArray(int i) {
        return new StreetViewPanoramaCamera[i];
    }
}
