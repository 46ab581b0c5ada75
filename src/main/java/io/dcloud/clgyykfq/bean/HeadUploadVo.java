/*
 * Plain response holder with a status code, a message and a result string.
 */
package io.dcloud.clgyykfq.bean;

public class HeadUploadVo {

    public int status;
    public String msg;
    public String result;
}
