package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FbPlqbQ2BH implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The value read here is where this object's fields end, and the loop below stops at it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields missing from the parcel default to 0.0F.
        float firstValue = 0.0F;
        float secondValue = 0.0F;
        float thirdValue = 0.0F;

        // Reads each field by its id; unknown ids are skipped.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);

            // Ids 2, 3 and 4 fill the three constructor arguments in that order. Any other id is
            // skipped, and a repeated id keeps its last value.
            if (fieldId == 2) {
                firstValue = SafeParcelReader.readFloat(parcel, header);
                continue;
            } else if (fieldId == 3) {
                secondValue = SafeParcelReader.readFloat(parcel, header);
                continue;
            } else if (fieldId != 4) {
                SafeParcelReader.skipUnknownField(parcel, header);
                continue;
            } else {
                thirdValue = SafeParcelReader.readFloat(parcel, header);
                continue;
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StreetViewPanoramaCamera(firstValue, secondValue, thirdValue);
    }

    @Override
    public final Object[] newArray(int i) {
        return new StreetViewPanoramaCamera[i];
    }
}
