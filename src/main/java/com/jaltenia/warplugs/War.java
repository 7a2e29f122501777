package com.jaltenia.warplugs;

public class War {
}
