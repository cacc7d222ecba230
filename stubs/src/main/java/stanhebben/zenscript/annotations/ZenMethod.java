package stanhebben.zenscript.annotations; public @interface ZenMethod {}
