/*
 * Carries an image's type code and path and can be passed between Android components as a
 * Parcelable, written and rebuilt field by field.
 */
package com.sl.animalquarantine.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ImageJsonBean implements Parcelable{

    int ImageType;
    String ImagePath;

    public ImageJsonBean(int imageType, String imagePath) {
        ImageType = imageType;
        ImagePath = imagePath;
    }

    public String getImagePath() {
        return ImagePath;
    }

    public int getImageType() {
        return ImageType;
    }

    public void setImagePath(String imagePath) {
        ImagePath = imagePath;
    }

    public void setImageType(int imageType) {
        ImageType = imageType;
    }

    @Override
    public int describeContents() {
        // Zero signals that no file descriptors are held in the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The int is written before the string, and the Parcel constructor must read them back in
        // this same order or the values would be misread.
        dest.writeInt(ImageType);
        dest.writeString(ImagePath);
    }

    protected ImageJsonBean(Parcel in) {
        this.ImageType = in.readInt();
        this.ImagePath = in.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild instances from a parcel and to make arrays,
     * whose slots start null.
     */
    public static final Creator<ImageJsonBean> CREATOR = new Creator<ImageJsonBean>() {
        @Override
        public ImageJsonBean createFromParcel(Parcel source) {
            return new ImageJsonBean(source);
        }

        @Override
        public ImageJsonBean[] newArray(int size) {
            return new ImageJsonBean[size];
        }
    };
}
