package minetweaker.api.item; public interface IIngredient {}
