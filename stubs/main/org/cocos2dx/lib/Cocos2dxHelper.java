// Stand-in for cocos2d-x's Cocos2dxHelper: only the activity reference the game sets.
package org.cocos2dx.lib;

public class Cocos2dxHelper {
    public static Cocos2dxActivity sCocos2dxActivity;
}
