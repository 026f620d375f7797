/*
 * Holds the public fields of a sign-in state, mostly as Strings, with days and type as ints.
 */
package com.norretra.xzap.bean;

public class GetSignStateProtocol {

    public String prompt;
    public String signStatus;
    public String score;
    public String current;
    public String ranking;
    public int days;
    public String status;
    public int type;
}
