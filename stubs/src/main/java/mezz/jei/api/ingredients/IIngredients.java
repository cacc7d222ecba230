package mezz.jei.api.ingredients; public interface IIngredients {}
