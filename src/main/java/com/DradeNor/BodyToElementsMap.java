/*
 * Holds five static, shared maps from integer keys to BodyElements: one general map and four whose
 * prefixes match the coin, turntable, classic and Christmas screens. Nothing here fills or clears
 * them.
 */
package com.DradeNor;

import com.DradeNor.Objects.BodyElements;

import java.util.HashMap;
import java.util.Map;

/*
 * Map body to element.  
 */
public class BodyToElementsMap {
	
	public static Map<Integer, BodyElements> bodyToElements = new HashMap<Integer, BodyElements>();
	public static Map<Integer, BodyElements> coin_body_to_elements = new HashMap<Integer, BodyElements>();
	public static Map<Integer, BodyElements> turntable_body_to_elements = new HashMap<Integer, BodyElements>();
	public static Map<Integer, BodyElements> classic_body_to_elements = new HashMap<Integer, BodyElements>();
	public static Map<Integer, BodyElements> christmas_body_to_elements = new HashMap<Integer, BodyElements>();
}
