package minetweaker.api.item; public interface IItemStack {}
