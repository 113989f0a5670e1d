/*
 * Public-field holder pairing a name with a score and a rank.
 */
package com.DradeNor.Objects;

public class RankInformation
{
    public String person_name;
    public long scores;
    public int rank;
}
