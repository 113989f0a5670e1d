/*
 * Holds one high-score entry: a public name and a boxed Long score.
 */
package com.DradeNor.Objects;

//高分记录
public class HighScoresElements {
    public String name = "";
    public Long scores = 0L;

    public HighScoresElements(String name, Long scores ){
        this.name = name;
        this.scores = scores;
    }

}
