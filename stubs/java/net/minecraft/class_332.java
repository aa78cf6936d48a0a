// Stand-in for Minecraft 1.20.6 (DrawContext), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_332 {
    public void method_25290(class_2960 arg0, int arg1, int arg2, float arg3, float arg4, int arg5, int arg6, int arg7, int arg8) { }
    public void method_25293(class_2960 arg0, int arg1, int arg2, int arg3, int arg4, float arg5, float arg6, int arg7, int arg8, int arg9, int arg10) { }
    public void method_25302(class_2960 arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6) { }
    public void method_27534(class_327 arg0, class_2561 arg1, int arg2, int arg3, int arg4) { }
    public int method_27535(class_327 arg0, class_2561 arg1, int arg2, int arg3, int arg4) { return 0; }
    public void method_51427(class_1799 arg0, int arg1, int arg2) { }
    public int method_51433(class_327 arg0, String arg1, int arg2, int arg3, int arg4, boolean arg5) { return 0; }
    public void method_51438(class_327 arg0, class_2561 arg1, int arg2, int arg3) { }
    public class_4587 method_51448() { return null; }
}
