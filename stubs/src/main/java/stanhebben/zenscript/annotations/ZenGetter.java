package stanhebben.zenscript.annotations; public @interface ZenGetter {}
