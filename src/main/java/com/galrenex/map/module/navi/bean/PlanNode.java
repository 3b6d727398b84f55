/*
 * A route endpoint given by a coordinate or by a POI id plus address, which can be passed between
 * components through a Parcel.
 */
package com.galrenex.map.module.navi.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.LatLng;

public class PlanNode implements Parcelable {

    public static final Creator<PlanNode> CREATOR = new Creator<PlanNode>() {

        @Override
        public PlanNode[] newArray(int size) {
            return new PlanNode[size];
        }

        @Override
        public PlanNode createFromParcel(Parcel in) {
            return new PlanNode(in);
        }

    };
    private LatLng location = null;
    private String name = null;
    private String poiName = null;
    private String poiId = null;
    private String address = null;
    private String label = null;

    /**
     * name follows the inputs in order. poiName is used first and then poiId replaces it. For
     * example, poiName "Park" with poiId "B0FF" gives name "B0FF", and poiName "Park" with a null
     * poiId gives "Park".
     */
    PlanNode(LatLng loc, String poiId, String poiName, String address) {
        this.location = loc;
        this.poiId = poiId;
        this.poiName = poiName;

        if (poiName != null) {
            this.name = poiName;
        }

        if (poiId != null) {
            this.name = poiId;
        }

        this.address = address;
    }

    /**
     * 根据POI ID构造PlanNode
     * @param poiId 目标POI的ID
     * @param address 地址信息
     * @return 创建的PlanNode
     */
    public static PlanNode fromPoi(String poiId, String address) {
        // No coordinate is set, so getLocation returns null for nodes built this way.
        return new PlanNode(null, poiId, null, address);
    }

    /**
     * 根据GEO位置构造PlanNode.
     * @param loc GEO位置
     * @return 创建的PlanNode
     */
    public static PlanNode fromLocation(LatLng loc) {
        // address and name stay null; the node has only a coordinate.
        return new PlanNode(loc, null, null, null);
    }

    /**
     * 获取地址信息
     * @return 地址信息
     */
    public String getAddress() {
        return address;
    }

    /**
     * 获取 PlanNode的GEO位置
     * @return PlanNode的GEO位置
     */
    public LatLng getLocation() {
        return location;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only location, name and address are written, and the Parcel constructor must read them back
     * in the same order. poiId, poiName and label are null after a node is rebuilt from a Parcel.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // writeValue records the value's type along with it, so a null location also survives the
        // round trip.
        out.writeValue(location);
        out.writeString(name);
        out.writeString(address);
    }

    protected PlanNode(Parcel in) {
        location = (LatLng) in.readValue(LatLng.class.getClassLoader());
        name = in.readString();
        address = in.readString();
    }

}
