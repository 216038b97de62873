-- Stand-in for the Oracle database: tables and made-up seed data of the customer-contract area.
SET SCHEMA APPS;
