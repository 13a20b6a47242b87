/*
 * Plain holder for one row of the app list: a display name, a package id and a drawable resource
 * id. The fields can be changed after construction through the setters.
 */
package com.brilevia.myphotokeyboard.datamodel;

public class CommonAllApp
{

    /**
     * Nothing is validated here; null names or package ids are stored as given.
     */
    public CommonAllApp(String appName, String packageName, int logo)
    {

        AppName = appName;
        PackageName = packageName;
        Logo = logo;
    }

    String AppName;

    public String getAppName()
    {
        return AppName;
    }

    public void setAppName(String appName)
    {
        AppName = appName;
    }

    String PackageName;

    public String getPackageName()

    {

        return PackageName;
    }

    public void setPackageName(String packageName)
    {
        PackageName = packageName;
    }

    int Logo;

    public int getLogo()
    {
        return Logo;
    }


    public void setLogo(int logo)
    {
        Logo = logo;
    }


}
