package stanhebben.zenscript.annotations; public @interface ZenClass {}
