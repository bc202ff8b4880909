/*
 * The constructor splits a slash-separated path into name and type. uploadStatus starts at 1.
 */
package com.telvozo.property.common.bean;

public class UploadResource {
    public String path;
    public String name;
    public String type;
    public String resource;
    public int uploadStatus = 1;
    public UploadResource(String path){
        this.path=path;
        String paths[] = path.split("/");
        name = paths[paths.length - 1];
        // For "a/b/pic.jpg", name is "pic.jpg" and type is "jpg". With no dot, lastIndexOf returns
        // -1, so type becomes the whole path.
        type = path.substring(path.lastIndexOf(".")+1,path.length());
    }
}
