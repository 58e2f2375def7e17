/*
 * Converts GetServiceRequest to and from a tagged parcel layout, in which every value sits under a
 * numeric field id inside one object header. writeToParcel emits ids 1 to 8 and then 10 to 15, in
 * that order. createFromParcel walks the headers until the recorded end, routes each id to a local
 * variable, and then calls the 14-argument constructor. The ids on both sides must stay in step:
 * if one number changes on the write side without a matching case on the read side, that value
 * stays at its default when read.
 */
package unnamed;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GetServiceRequestCreator implements Parcelable.Creator<GetServiceRequest> {
    public static void writeToParcel(GetServiceRequest getServiceRequest, Parcel parcel, int flags) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // Ids 1 to 3 carry a_4, b_4 and c, which the reader takes back as versionCode,
        // protocolVersion and requestType.
        SafeParcelWriter.writeInt(parcel, 1, getServiceRequest.a_4);
        SafeParcelWriter.writeInt(parcel, 2, getServiceRequest.b_4);
        SafeParcelWriter.writeInt(parcel, 3, getServiceRequest.c);
        SafeParcelWriter.writeString(parcel, 4, getServiceRequest.d, false);
        SafeParcelWriter.writeIBinder(parcel, 5, getServiceRequest.A, false);
        SafeParcelWriter.writeTypedArray(parcel, 6, getServiceRequest.B, flags, false);
        SafeParcelWriter.writeBundle(parcel, 7, getServiceRequest.C, false);
        SafeParcelWriter.writeParcelable(parcel, 8, getServiceRequest.D, flags, false);
        // Id 9 is never written; when the reader meets it, or any other id without its own case,
        // it falls to the default branch.
        SafeParcelWriter.writeTypedArray(parcel, 10, getServiceRequest.E, flags, false);
        SafeParcelWriter.writeTypedArray(parcel, 11, getServiceRequest.F, flags, false);
        SafeParcelWriter.writeBoolean(parcel, 12, getServiceRequest.G);
        SafeParcelWriter.writeInt(parcel, 13, getServiceRequest.H);
        SafeParcelWriter.writeBoolean(parcel, 14, getServiceRequest.I);
        // Id 15 takes the value returned by G() rather than a field, and the reader gets it back
        // as attributionTag.
        SafeParcelWriter.writeString(parcel, 15, getServiceRequest.G(), false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    @Override
    public final GetServiceRequest createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.O(parcel);
        // These are the defaults for absent ids. scopes and both feature arrays start from static
        // arrays on GetServiceRequest, and extraFeatures shares one array reference with features.
        // bundle starts as a new empty Bundle rather than null.
        Scope[] scopes = GetServiceRequest.K;
        Bundle bundle = new Bundle();
        Feature[] features = GetServiceRequest.L;
        Feature[] extraFeatures = features;
        String packageName = null;
        IBinder binder = null;
        Account account = null;
        String attributionTag = null;
        int versionCode = 0;
        int protocolVersion = 0;
        int requestType = 0;
        boolean firstFlag = false;
        int sdkVersion = 0;
        boolean secondFlag = false;
        // The switch picks by id, so the order of fields in the parcel doesn't matter, and a
        // repeated id leaves the last value read.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.E(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.G(parcel, header);
                    break;
                case 2:
                    protocolVersion = SafeParcelReader.G(parcel, header);
                    break;
                case 3:
                    requestType = SafeParcelReader.G(parcel, header);
                    break;
                case 4:
                    packageName = SafeParcelReader.q(parcel, header);
                    break;
                case 5:
                    binder = SafeParcelReader.F(parcel, header);
                    break;
                case 6:
                    scopes = (Scope[]) SafeParcelReader.t(parcel, header, Scope.CREATOR);
                    break;
                case 7:
                    bundle = SafeParcelReader.f(parcel, header);
                    break;
                case 8:
                    account = (Account) SafeParcelReader.p(parcel, header, Account.CREATOR);
                    break;
                // The default label sits among the cases, but every case ends in break, so its
                // position changes nothing.
                default:
                    SafeParcelReader.N(parcel, header);
                    break;
                case 10:
                    features = (Feature[]) SafeParcelReader.t(parcel, header, Feature.CREATOR);
                    break;
                case 11:
                    extraFeatures = (Feature[]) SafeParcelReader.t(parcel, header, Feature.CREATOR);
                    break;
                case 12:
                    firstFlag = SafeParcelReader.x(parcel, header);
                    break;
                case 13:
                    sdkVersion = SafeParcelReader.G(parcel, header);
                    break;
                case 14:
                    secondFlag = SafeParcelReader.x(parcel, header);
                    break;
                case 15:
                    attributionTag = SafeParcelReader.q(parcel, header);
                    break;
            }
        }
        SafeParcelReader.v(parcel, end);
        // The arguments follow id order, 1 to 8 and then 10 to 15, so firstFlag is id 12,
        // sdkVersion is id 13 and secondFlag is id 14.
        return new GetServiceRequest(versionCode, protocolVersion, requestType, packageName, binder, scopes, bundle, account, features, extraFeatures, firstFlag, sdkVersion, secondFlag, attributionTag);
    }

    @Override // android.os.Parcelable.Creator
    public final GetServiceRequest[] newArray(int size) {
        // Parcelable.Creator needs this to build typed arrays; every slot starts as null.
        return new GetServiceRequest[size];
    }
}
